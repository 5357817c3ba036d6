package rx.single;

import f7.f_2;

import java.util.concurrent.Callable;

/**
 * Emits a constant value right after subscription.
 *
 * @param <T> the value type
 */
public final class SingleJust<T> extends f7.e_2<T> implements Callable {
	final T value;

	public SingleJust(T value) {
		this.value = value;
	}

	@Override
	public T call() {
		return value;
	}

	@Override
	protected void f(f_2<? super T> observer) {
		observer.a(g7.c_2.a());
		observer.onSuccess(value);
	}
}
