/*
 * Abstract serializable base that gives every progress subtype a mutable string id, empty by
 * default.
 */
package com.dortevo.spf.model

import java.io.Serializable

abstract class Progress(var progressId: String = ""): Serializable {
}
