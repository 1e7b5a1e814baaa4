/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.avicanton;

public class DataBindingTriggerClass {

}
