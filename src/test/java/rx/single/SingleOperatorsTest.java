/*
 * Checks the small Single operators: a just source emits its value, the empty one completes
 * without a value, a filter passes or drops the value, and a map transforms it; a mapper that
 * returns null or throws, and a predicate that throws, surface as onError.
 */
package rx.single;

import io.reactivex.functions.Function;

import org.junit.Test;

public class SingleOperatorsTest {
    @Test
    public void deliversSuccessCompletionAndError() {
        new SingleJust<>(3).test().assertResult(3);
        EmptySingle.INSTANCE.test().assertResult();
        new SingleFilter<>(new SingleJust<>(3), v -> v > 2).test().assertResult(3);
        // 1 fails v > 2, so the filter completes with no value.
        new SingleFilter<>(new SingleJust<>(1), v -> v > 2).test().assertResult();
        new SingleMap<>(new SingleJust<>(3), v -> "v" + v).test().assertResult("v3");
    }

    @Test
    public void throwingMapperOrPredicateGivesOnError() {
        Function<Integer, String> nullMapper = v -> null;
        new SingleMap<>(new SingleJust<>(3), nullMapper).test().assertError(NullPointerException.class);
        new SingleMap<Integer, String>(new SingleJust<>(3), v -> { throw new IllegalStateException(); })
                .test().assertError(IllegalStateException.class);
        new SingleFilter<Integer>(new SingleJust<>(3), v -> { throw new IllegalArgumentException(); })
                .test().assertError(IllegalArgumentException.class);
    }
}
