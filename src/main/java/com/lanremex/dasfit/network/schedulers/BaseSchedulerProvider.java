/*
 * Supplies the computation, io and ui schedulers and a transformer that applies them to an
 * Observable chain, as download does.
 */
package com.lanremex.dasfit.network.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * 调度接口
 */
public interface BaseSchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();


    <T> ObservableTransformer<T, T> applySchedulers();
}
