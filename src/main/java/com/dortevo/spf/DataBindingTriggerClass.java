/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.dortevo.spf;

public class DataBindingTriggerClass {
}
