package com.Weldevik.callbacks;

/**
 * Love and Function0 both take the same R.
 */
public interface ChainedCallback<R>
		extends Love<R>, kotlin.jvm.functions.Function0<R> {

	Link getTear();

	/**
	 * Raw supertypes, so apply here takes and returns Object.
	 */
	interface Link extends VarargsCallback, kotlin.jvm.functions.Function0 {
	}
}
