package com.ixnomex.solar_apocalypse

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to IsNightPayload.value, used by the payload codec
private object IsNightPayloadValue : PropertyReference1Impl(IsNightPayload::class.java, "value", "getValue()Z", 0) {
    /**
     * Casts without a check, so any receiver other than an IsNightPayload throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as IsNightPayload).value
}
