/*
 * Extends VarargsCallback under a new name and adds no methods.
 */
package com.Weldevik.callbacks;

public interface Love<R> extends VarargsCallback<R> {

}
