/*
 * Maybe operator that applies a mapper to the source's success value and emits the result, while
 * completion and errors pass through unchanged. The inner observer also serves as the child's
 * disposable and forwards disposal upstream.
 */
package rx.single;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

public final class SingleMap<T, R> extends AbstractSingleOperator<T, R> {

	final Function<? super T, ? extends R> mapper;

	public SingleMap(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
		super(source);
		this.mapper = mapper;
	}

	@Override
	protected void subscribeActual(final MaybeObserver<? super R> t) {

		source.subscribe(new MapObserver<T, R>(t, mapper));

	}

	static final class MapObserver<T, R> implements MaybeObserver<T>, Disposable {

		final MaybeObserver<? super R> downstream;

		final Function<? super T, ? extends R> mapper;

		Disposable upstream;

		MapObserver(final MaybeObserver<? super R> t, Function<? super T, ? extends R> mapper) {
			this.downstream = t;
			this.mapper = mapper;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// validate refuses a second upstream, so the child's onSubscribe is called at most
			// once and with this observer.
			if (DisposableHelper.validate(this.upstream, d)) {
				this.upstream = d;

				downstream.onSubscribe(this);
			}
		}

		@Override
		public void dispose() {
			Disposable u = this.upstream;
			this.upstream = DisposableHelper.DISPOSED;
			u.dispose();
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
			R v;

			try {
				// A null mapper result becomes a NullPointerException with this message and is
				// sent as onError instead of a null success.
				v = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null item");
			} catch (Throwable e) {
				// Only non-fatal throwables reach the child; fatal ones are rethrown from here.
				Exceptions.throwIfFatal(e);
				downstream.onError(e);
				return;
			}

			downstream.onSuccess(v);
		}

	}
}
