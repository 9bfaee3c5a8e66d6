/*
 * Progress subtype holding one integer; its generated equals and hashCode ignore the inherited
 * progressId.
 */
package com.dortevo.spf.model

import java.io.Serializable

data class ProgressBlow(var progress: Int = 0) : Progress(), Serializable {

}
