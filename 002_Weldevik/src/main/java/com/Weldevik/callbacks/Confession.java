/*
 * Combines Kotlin's one-argument Function1 with the varargs Love callback, both returning R.
 */
package com.Weldevik.callbacks;

import kotlin.jvm.functions.Function1;

public interface Confession<T, R> extends Love<R>, Function1<T, R> {


	Record getTear();

	interface Record extends VarargsCallback, Function1 {

	}
}
