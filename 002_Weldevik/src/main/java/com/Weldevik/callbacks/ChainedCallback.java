package com.Weldevik.callbacks;

/**
 * Love and ClassResolver both take the same R.
 */
public interface ChainedCallback<R>
		extends Love<R>, com.Weldevik.ContextUtils.ClassResolver<R> {

	Link getTear();

	/**
	 * Raw supertypes, so apply here takes and returns Object.
	 */
	interface Link extends VarargsCallback, com.Weldevik.ContextUtils.ClassResolver {
	}
}
