/*
 * Lets a blocking method wait for the outcome of its Async twin. Whichever callback fires records
 * its value and releases a one-shot latch. The waiting thread then calls isSuccess, which blocks
 * until release, and reads getResult or getError.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.controllers.syncwrapper;

import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.APICallBack;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpContext;

import java.util.concurrent.CountDownLatch;

/**
 * A callback that lets the blocking methods wait for the outcome of their Async twins.
 */
public class APICallBackCatcher<T> implements APICallBack<T> {
    /**
     * It starts at 1, so the first callback releases every waiter and any later countDown has no
     * effect.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * These fields are not volatile. They are written before countDown and read after await
     * returns, and the latch's happens-before ordering makes the writes visible.
     */
    private boolean success;
    private T result;
    private Throwable error;

    public void onSuccess(HttpContext context, T response) {
        success = true;
        result = response;
        done.countDown();
    }

    public void onFailure(HttpContext context, Throwable error) {
        this.error = error;
        done.countDown();
    }

    /**
     * Waits until onSuccess or onFailure has been called
     * @return  True when it was onSuccess
     * @throws  InterruptedException when the wait is interrupted
     */
    public boolean isSuccess() throws InterruptedException {
        done.await();
        return success;
    }

    /**
     * @return  The result given to onSuccess
     */
    public T getResult() {
        return result;
    }

    /**
     * @return  The error given to onFailure
     */
    public Throwable getError() {
        return error;
    }
}
