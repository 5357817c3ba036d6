/*
 * Wraps a source Maybe and passes a success value on only when the predicate accepts it. A
 * rejected value becomes plain completion, and a predicate error becomes onError.
 */
package rx.single;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Call a predicate to check if a value emitted by the source should be passed
 * to children, or filtered (skipped).
 */
public final class SingleFilter<T> extends AbstractSingleOperator<T, T> {
	final Predicate<? super T> predicate;

	public SingleFilter(final MaybeSource<T> source, Predicate<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	@Override
	protected void subscribeActual(final MaybeObserver<? super T> child) {
		source.subscribe(new FilterObserver<T>(child, predicate));
	}

	static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {

		final MaybeObserver<? super T> downstream;

		final Predicate<? super T> predicate;

		Disposable upstream;

		FilterObserver(MaybeObserver<? super T> child, Predicate<? super T> predicate) {
			this.downstream = child;
			this.predicate = predicate;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// validate refuses a second subscription, so the child's onSubscribe runs at most once
			// and receives this observer, which lets disposal from the child reach the upstream.
			if (DisposableHelper.validate(upstream, d)) {
				upstream = d;

				downstream.onSubscribe(this);
			}
		}

		@Override
		public void dispose() {
			Disposable d = upstream;
			// The field is swapped to the DISPOSED marker before the held reference is disposed,
			// so isDisposed reads the marker's state from then on.
			upstream = DisposableHelper.DISPOSED;
			d.dispose();
		}

		@Override
		public boolean isDisposed() {
			return upstream.isDisposed();
		}

		@Override
		public void onComplete() {
			downstream.onComplete();
		}

		@Override
		public void onError(Throwable e) {
			downstream.onError(e);
		}

		@Override
		public void onSuccess(T value) {
			boolean b;

			try {
				b = predicate.test(value);
			} catch (Throwable ex) {
				// Fatal errors such as VirtualMachineError are rethrown; any other failure goes to
				// the child as onError, and the value is dropped.
				Exceptions.throwIfFatal(ex);
				downstream.onError(ex);
				return;
			}

			if (b) {
				downstream.onSuccess(value);
			} else {
				// A rejected value turns the success into completion, so the child gets exactly
				// one terminal signal either way.
				downstream.onComplete();
			}
		}
	}
}
