package rx.single;

import f7.g_2;

/**
 * Base operator that wraps an upstream source.
 */
abstract class AbstractSingleOperator<T, R> extends f7.e_2<R> {
	protected final g_2<T> source;

	AbstractSingleOperator(g_2<T> source) {
		this.source = source;
	}
}
