package com.ellaren.mirzapur.database.helpers;

/** Receives a database task's result on the main thread. */
public interface ResultCallback {
    void onResult(Object data);
}
