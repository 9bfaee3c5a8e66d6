/*
 * Holds a consulting entry's country, name and url as mutable strings.
 */
package com.dortevo.spf.model

data class Consulting(var country : String = "",
                      var name: String = "",
                      var url: String = "")
