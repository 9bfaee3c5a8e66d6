/*
 * Enumerates pipe kinds as three lowercase constants, used as the names appear.
 */
package com.dortevo.spf.enums

enum class PipeType{
    reliever,controller,mart
}
