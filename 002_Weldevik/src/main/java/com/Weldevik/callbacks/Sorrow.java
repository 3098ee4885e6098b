/*
 * Merges raw Confession and Love, so implementers supply apply, invoke and getTear.
 */
package com.Weldevik.callbacks;

public interface Sorrow extends Confession, Love {
}
