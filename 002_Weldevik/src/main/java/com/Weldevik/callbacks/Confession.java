package com.Weldevik.callbacks;

import com.Weldevik.ContextUtils.Callback;

public interface Confession<T, R> extends Love<R>, Callback<T, R> {


	/**
	 * Record is raw, so its apply returns Object, not R.
	 */
	Record getTear();

	interface Record extends VarargsCallback, Callback {

	}
}
