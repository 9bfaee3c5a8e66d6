/*
 * An abstract serializable base that gives its subclasses a badge ID, empty by default.
 */
package com.dortevo.spf.model

import java.io.Serializable

abstract class Badge(
    var badgeId: String = ""
):Serializable
