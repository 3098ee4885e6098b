/*
 * Merges raw ChainedCallback and Love, so implementers supply apply, invoke and getTear.
 */
package com.Weldevik.callbacks;

public interface Regret extends ChainedCallback , Love {
}
