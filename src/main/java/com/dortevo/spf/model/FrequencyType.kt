/*
 * Lists repeat intervals, from a single occurrence up to yearly, as plain constants.
 */
package com.dortevo.spf.model

enum class FrequencyType { once, everyDay, everyWeek, every2Week, every4Week, every8Week, everyMonth, every3Month, every6Month, everyYear }
