package com.weldevel.mvvmsmart.http;

import java.io.Serializable;

/**
 * A field type of UserEntity; the app reads none of its members.
 */
public class BindBuyEntity implements Serializable {
}
