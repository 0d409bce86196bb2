/*
 * An empty class that declares only its own type.
 */
package com.eltetor.cityservice;

public class DataBindingInfo {
}
