package rx.single;

import f7.g_2;

import i7.f_2;

/**
 * Call a predicate to check if a value emitted by the source should be passed
 * to children, or filtered (skipped).
 */
public final class SingleFilter<T> extends AbstractSingleOperator<T, T> {
	final f_2<? super T> predicate;

	public SingleFilter(final g_2<T> source, f_2<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	@Override
	protected void f(final f7.f_2<? super T> child) {
		source.a(new FilterObserver<T>(child, predicate));
	}

	static final class FilterObserver<T> implements f7.f_2<T>, g7.b_2 {

		final f7.f_2<? super T> downstream;

		final f_2<? super T> predicate;

		g7.b_2 upstream;

		FilterObserver(f7.f_2<? super T> child, f_2<? super T> predicate) {
			this.downstream = child;
			this.predicate = predicate;
		}

		@Override
		public void a(g7.b_2 d) {
			if (j7.b_2.validate(upstream, d)) {
				upstream = d;

				downstream.a(this);
			}
		}

		@Override
		public void dispose() {
			g7.b_2 d = upstream;
			upstream = j7.b_2.DISPOSED;
			d.dispose();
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
				h7.a_2.a(ex);
				downstream.onError(ex);
				return;
			}

			if (b) {
				downstream.onSuccess(value);
			} else {
				downstream.onComplete();
			}
		}
	}
}
