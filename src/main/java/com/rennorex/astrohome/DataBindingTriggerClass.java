/*
 * Declares an empty public class with no fields or methods.
 */
package com.rennorex.astrohome;

public class DataBindingTriggerClass {
}
