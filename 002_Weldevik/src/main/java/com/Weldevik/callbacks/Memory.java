/*
 * Gives MemoryBase a type parameter T and declares nothing itself.
 */
package com.Weldevik.callbacks;

public interface Memory<T> extends MemoryBase {
}
