/*
 * Counts down from a set number, one tick per period, and hands each remaining value, then
 * completion or an error, to the builder's callbacks on the Android main thread. start subscribes
 * an RxJava interval whose ticks are mapped to count minus tick. pause disposes it and adds the
 * ticks seen so far to offset, and resume starts a fresh interval that subtracts that offset. The
 * paused and started flags and the elapsed and offset counters are shared by all these methods,
 * and a countdown must be started before it can be paused.
 */
package com.ixrirel.qbag.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Description：倒计时
 */
public final class Countdown {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Start value; a run emits count + 1 values, from count down to 0, so the default of 60 gives
     * 61 callbacks.
     */
    private final long count;
    private final long period;
    private final long initialDelay;

    /**
     * Tick index of the latest emission within the current interval, which restarts at 0 after
     * each resume.
     */
    private long elapsed = 0; //当前进度
    /**
     * Ticks used up by earlier runs before their pauses; resume subtracts it from both the number
     * of ticks taken and each emitted value.
     */
    private long offset = 0; //偏移
    private boolean paused = false; //暂停
    private boolean started = false; //是否开始了

    private final TimeUnit unit;
    private final Action onComplete;
    private final Consumer<Long> onNext;
    private final Consumer<Throwable> onError;

    private Countdown(Builder builder) {
        this.count = builder.count;
        this.period = builder.period;
        this.initialDelay = builder.initialDelay;
        this.unit = builder.unit;
        this.onComplete = builder.onComplete;
        this.onNext = builder.onNext;
        this.onError = builder.onError;
    }

    public void reset() {
        this.paused = false;
        this.offset = 0;
        this.elapsed = 0;
        this.started = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        //已经暂停 或者 没有启动，不能执行暂停动作
        if (paused || !started) return;
        // stop runs before paused is set, so its reset-on-pause branch does not fire and offset
        // survives.
        stop();
        paused = true;
        // Example: count 60, paused right after tick 10 was shown as 50, so offset becomes 10.
        offset += elapsed;
    }

    public Countdown start() {
        // Starting while paused goes through restart, whose stop resets the paused state, so the
        // count begins again at count instead of continuing.
        if (paused) return restart();
        // If an interval is still active, nothing new is subscribed and this just returns.
        if (disposable == null || disposable.isDisposed()) disposable = Observable
                .interval(initialDelay, period, unit)
                .subscribeOn(Schedulers.single())
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) {
                        elapsed = aLong;
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) {
                        started = true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (onNext != null) onNext.accept(aLong);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (onError != null) onError.accept(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (onComplete != null) onComplete.run();
                    }
                });
        return this;
    }

    public Countdown restart() {
        stop();
        return start();
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        // Zeroed because the new interval numbers its ticks from 0 again; a later pause adds this
        // run's ticks to offset, so pausing at resumed tick 5 makes offset 15.
        elapsed = 0;
        // Takes count + 1 - offset ticks; with count 60 and offset 10 that is 51 values, from 60 -
        // 0 - 10 = 50 down to 0.
        if (disposable == null || disposable.isDisposed()) disposable = Observable
                .interval(initialDelay, period, unit)
                .subscribeOn(Schedulers.single())
                .take(count + 1 - offset)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) {
                        elapsed = aLong;
                        return count - aLong - offset;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (onNext != null) onNext.accept(aLong);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Unlike start's handlers, resume's error and completion handlers call
                        // reset, so the next start begins from a clean state.
                        reset();
                        if (onError != null) onError.accept(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        reset();
                        if (onComplete != null) onComplete.run();
                    }
                });
    }

    public void stop() {
        if (disposable != null) disposable.dispose();
        // Stopping a paused countdown discards the saved offset; stopping a running one leaves
        // started and elapsed as they were.
        if (paused) reset(); //若果是暂停时候停止的，需要重置标志值
    }

    private Disposable disposable;

    public static final class Builder {

        /**
         * Defaults give a countdown of 60 ticking once a second with no initial delay.
         */
        private long count = 60;
        private long period = 1;
        private long initialDelay = 0;
        private TimeUnit unit = TimeUnit.SECONDS;

        private Action onComplete;
        private Consumer<Long> onNext;
        private Consumer<Throwable> onError;

        Builder() {
        }

        public Countdown build() {
            return new Countdown(this);
        }

        public Builder setInitialDelay(int initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder setOnComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Builder setOnNext(Consumer<Long> onNext) {
            this.onNext = onNext;
            return this;
        }

        public Builder setOnError(Consumer<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public Builder setPeriod(int period) {
            this.period = period;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setUnit(TimeUnit unit) {
            this.unit = unit;
            return this;
        }
    }
}
