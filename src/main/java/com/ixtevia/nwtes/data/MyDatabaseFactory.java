package com.ixtevia.nwtes.data;

import b1.m_2;

import com.ixtevia.nwtes.MyAppContext;

import i7.a_2;

import j7.h_2;

public final class MyDatabaseFactory extends h_2 implements a_2 {
    public static final MyDatabaseFactory INSTANCE = new MyDatabaseFactory();

    public MyDatabaseFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        // Uses the app-wide context and the fixed name "nts-db"; changing the name points at a
        // different store.
        return (MyDatabase) m_2.a(MyAppContext.Companion.getInstance(), MyDatabase.class, "nts-db").b();
    }
}
