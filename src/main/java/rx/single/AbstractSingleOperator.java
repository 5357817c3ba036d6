package rx.single;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Base operator that wraps an upstream source.
 */
abstract class AbstractSingleOperator<T, R> extends Maybe<R> {
	protected final MaybeSource<T> source;

	AbstractSingleOperator(MaybeSource<T> source) {
		this.source = source;
	}
}
