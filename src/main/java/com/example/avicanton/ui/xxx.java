/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.example.avicanton.ui;

public class xxx {
}
