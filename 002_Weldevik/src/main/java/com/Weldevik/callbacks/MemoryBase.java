/*
 * Declares an interface with no members.
 */
package com.Weldevik.callbacks;

public interface MemoryBase {
}
