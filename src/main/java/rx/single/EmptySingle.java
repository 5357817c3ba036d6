package rx.single;

import f7.f_2;

import java.util.concurrent.Callable;

/**
 * Completes right away without a value.
 *
 */
public final class EmptySingle extends f7.e_2<Object> implements Callable {
    /**
     * Shared instance.
     */
    public static final EmptySingle INSTANCE = new EmptySingle();

    @Override
    public Object call() {
        return null;
    }

    @Override
    protected void f(f_2<? super Object> observer) {
        j7.c_2.complete(observer);
    }
}
