package com.google.android.gms.b;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the ad SDK's future: it is done from the start and holds its value.
 */
public class ahf<T> implements Future<T> {
    private final T value;

    public ahf(T value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        return value;
    }
}
