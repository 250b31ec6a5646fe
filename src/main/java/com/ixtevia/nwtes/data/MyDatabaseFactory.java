/*
 * Builds the Room database file "nts-db" for MyDatabase on the context from
 * MyAppContext.appState.getInstance(). MyDatabase's lazy holder invokes it once and caches the
 * result.
 */
package com.ixtevia.nwtes.data;

import androidx.room.Room;

import com.ixtevia.nwtes.MyAppContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyDatabaseFactory extends Lambda implements Function0 {
    public static final MyDatabaseFactory INSTANCE = new MyDatabaseFactory();

    public MyDatabaseFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Room.databaseBuilder(MyAppContext.appState.getInstance(), MyDatabase.class, "nts-db").build();
    }
}
