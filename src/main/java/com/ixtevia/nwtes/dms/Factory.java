/*
 * Zero-argument Kotlin function used as the lazy initializer; each `invoke` builds a new
 * `AppOpen`.
 */
package com.ixtevia.nwtes.dms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Factory extends Lambda implements Function0 {
	public static final Factory INSTANCE = new Factory();

	public Factory() {
		super(0);
	}

	@Override
	public final AppOpen invoke() {
		return new AppOpen();
	}

}
