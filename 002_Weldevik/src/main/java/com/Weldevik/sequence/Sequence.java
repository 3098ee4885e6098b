package com.Weldevik.sequence;

import java.util.Iterator;

/**
 * 可迭代的数据序列。
 *
 * @param <T> 数据元素的类型
 */
public interface Sequence<T> {
    /**
     * MappedSequence calls this once for every iterator it creates.
     */
    Iterator<T> iterator();
}
