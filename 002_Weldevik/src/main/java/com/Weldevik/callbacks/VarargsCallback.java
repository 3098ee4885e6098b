/*
 * A single-method callback that takes any number of untyped arguments and returns an R.
 */
package com.Weldevik.callbacks;

public interface VarargsCallback<R> {
	R apply(Object... args);
}
