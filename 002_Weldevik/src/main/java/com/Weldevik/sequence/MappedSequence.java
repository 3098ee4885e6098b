/*
 * Wraps a source sequence so that each element goes through a mapping function only when it is
 * read. Every call to iterator() opens a fresh source iterator; hasNext and next delegate to it,
 * and remove always throws UnsupportedOperationException.
 */
package com.Weldevik.sequence;

import kotlin.jvm.functions.Function1;
import com.Weldevik.crypto.StringDecoder;

import java.util.Iterator;

public final class MappedSequence<T, R> implements Sequence<R> {
	
	public static int state = 53;
	
	//原始数据源（延迟执行）
	public final Sequence<T> source;
	
	//转换函数
	public final Function1<T, R> mapper;
	
	public MappedSequence(Sequence<? extends T> dataSource, Function1<? super T, ? extends R> mapper) {
		// The unchecked casts drop the wildcards. This works because the source only yields T
		// values, and the mapper accepts any T and returns an R.
		this.source = (Sequence<T>) dataSource;
		this.mapper = (Function1<T, R>) mapper;
	}
	
	public static int offset() {
		return -32;
	}
	
	@Override
	public Iterator<R> iterator() {
		return new Iterator<>() {
			private final Iterator<T> source = MappedSequence.this.source.iterator();
	
			@Override
			public boolean hasNext() {
				return source.hasNext();
			}
	
			@Override
			public R next() {
				//每次取源数据后立即应用转换函数
				T rawValue = source.next();
				// The mapper runs on every next call, so iterating twice applies it again.
				return mapper.invoke(rawValue);
			}
	
			@Override
			public void remove() {
				//不支持删除，抛出带有解码后提示信息的异常
				int key = 0x1ac9ca ^ StringDecoder.hashOf("\u06e8\u06da\u06d6");
				// The exception message is built from ENCODED each time remove is called.
				String message = StringDecoder.decode(ENCODED,
						0x1a8854 ^ StringDecoder.hashOf("\u06d7\u06da\u06d7"),
						0x1ac1de ^ StringDecoder.hashOf("\u06e6\u06e4\u06eb"),
						key);
				throw new UnsupportedOperationException(message);
			}
		};
	}
	
	private static final short[] ENCODED = new short[]{417,414,395,412,399,410,391,385,384,462,391,413,462,384,385,410,462,413,411,414,414,385,412,410,395,394,462,392,385,412,462,412,395,399,394,451,385,384,386,407,462,397,385,386,386,395,397,410,391,385,384};
}
