/*
 * An abstract base that holds count, sum, averages, variability and year for period summaries.
 */
package com.dortevo.spf.model

abstract class Avg(
    var count:Int=0,
    var sum:Int=0,
    var avg:Double=0.0,
    var deltaPFPBSum:Double=0.0,
    var deltaPFPBAvg:Double=0.0,
    var year:Int=0,
    var variability: Variability = Variability(),
    var estimatedCount: Int = 0
)
