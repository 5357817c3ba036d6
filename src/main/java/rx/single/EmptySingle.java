/*
 * Maybe that never emits a value: each subscriber gets a finished disposable followed by an
 * immediate completion, and the Callable side returns null to match.
 */
package rx.single;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * Completes right away without a value.
 *
 */
public final class EmptySingle extends Maybe<Object> implements Callable {
    /**
     * Shared instance.
     */
    public static final EmptySingle INSTANCE = new EmptySingle();

    @Override
    public Object call() {
        return null;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
