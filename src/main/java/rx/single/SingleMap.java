package rx.single;

import f7.f_2;
import f7.g_2;

public final class SingleMap<T, R> extends AbstractSingleOperator<T, R> {

	final i7.d_2<? super T, ? extends R> mapper;

	public SingleMap(g_2<T> source, i7.d_2<? super T, ? extends R> mapper) {
		super(source);
		this.mapper = mapper;
	}

	@Override
	protected void f(final f_2<? super R> t) {

		source.a(new MapObserver<T, R>(t, mapper));

	}

	static final class MapObserver<T, R> implements f_2<T>, g7.b_2 {

		final f_2<? super R> downstream;

		final i7.d_2<? super T, ? extends R> mapper;

		g7.b_2 upstream;

		MapObserver(final f_2<? super R> t, i7.d_2<? super T, ? extends R> mapper) {
			this.downstream = t;
			this.mapper = mapper;
		}

		@Override
		public void a(g7.b_2 d) {
			if (j7.b_2.validate(this.upstream, d)) {
				this.upstream = d;

				downstream.a(this);
			}
		}

		@Override
		public void dispose() {
			g7.b_2 u = this.upstream;
			this.upstream = j7.b_2.DISPOSED;
			u.dispose();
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
				v = k7.b_2.d(mapper.apply(value), "The mapper returned a null item");
			} catch (Throwable e) {
				h7.a_2.a(e);
				downstream.onError(e);
				return;
			}

			downstream.onSuccess(v);
		}

	}
}
