package rx.single;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.Callable;

/**
 * Emits a constant value right after subscription.
 *
 * @param <T> the value type
 */
public final class SingleJust<T> extends Maybe<T> implements Callable {
	final T value;

	public SingleJust(T value) {
		this.value = value;
	}

	@Override
	public T call() {
		return value;
	}

	@Override
	protected void subscribeActual(MaybeObserver<? super T> observer) {
		observer.onSubscribe(Disposables.disposed());
		observer.onSuccess(value);
	}
}
