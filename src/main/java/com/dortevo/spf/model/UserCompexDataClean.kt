package com.dortevo.spf.model

import java.util.Date

data class UserCompexDataClean (

    val id: String,

    var date: List<String>,

    val symptoms: List<Int>,

    val saba: List<Int>,

    val pef: List<List<Int>>,

    val percentage: List<List<Double>>




){
    /**
     * Holds one entry per day after calculateSeverityScore, with -1000.0 marking a missing day.
     */
    var severityScore =  ArrayList<Double>()


    /**
     * Builds one score per day by index, so saba and symptoms need at least as many days as
     * percentage. Results are appended and never cleared, so call it once per instance.
     */
    fun calculateSeverityScore() {
        // -1000 means that the data is missing

        // calculate the severity score of each day



        // Do The SABA Part
        // each use has 0.1 points



        var sabaScore = ArrayList<Double>()
        var symptomScore = ArrayList<Double>()


        for (daySb in saba) {
            sabaScore.add(daySb * 0.1)
        }

        // Do The SYMPTOM Part
        // Very good 0 has 0 points ... Good 1 has .15 points ... Bad 2 has .3 points ... Very Bad 3 has .45 points
        for (daySY in symptoms) {
            symptomScore.add(daySY * 0.15)
        }

        // Do the PEF Part
        for (i in percentage) {
            // An empty day averages to NaN. NaN fails the > -1000 check, so that day ends as
            // -1000.
            averageOfPercentagesDaily.add(i.average())
        }


        // Convert the daily percentage to severity score
        for (avgPercent in averageOfPercentagesDaily) {
            // if daily percentage is -1 then give it 1001 points
            val dailyPoint = if (avgPercent == -1.0) 1001.0 else avgPercent
            // 1 - 0 has 1 point ... 1 - .5 has 0.5 points ... 1 - 1 has 0 points
            severityScore.add((1 - dailyPoint))
        }


        // Calculate the severity score
        var t = 0
        // Using set while iterating the same ArrayList keeps its size, so the loop does not throw
        // ConcurrentModificationException.
        for (daySeverity in severityScore) {
            // A -1 average becomes 1 - 1001 = -1000 and fails the check. A negative saba or
            // symptom value also marks the day as -1000.
            if (sabaScore.get(t) >= 0 && symptomScore.get(t) >= 0 && daySeverity > -1000) {
                // For example, 2 uses, symptom 1 and average 0.8 give 0.2 + 0.15 + 0.2 = 0.55.
                severityScore.set(t, sabaScore.get(t) + symptomScore.get(t) + daySeverity)
            } else {
                severityScore.set(t, -1000.0)
            }
            t++
        }

    }


    var dates = ArrayList<Date>()        // dates are stored in this array

    var averageOfPercentagesDaily = ArrayList<Double>()   // average of percentages used to calculate severity score
    var averageOfPercentageBL = ArrayList<Double>()
    var averageOfPeakFlowBL = ArrayList<Double>()
    var averageOfPipeUsageBL = ArrayList<Double>()
    var countOfPipeUsageBL = ArrayList<Int>()
    var averageOfSymptomBL = ArrayList<Double>()
    var dailyPeakFlowCount = ArrayList<Int>()
    var dailyMinPeakflow = ArrayList<Int>()
    var dailyMaxPeakflow = ArrayList<Int>()
    var dailyAvgPeakflow = ArrayList<Double>()

    // COMPEX DAYS
    var compexDaysJump = ArrayList<Date>()         // days with complex day JUMP
    var compexDaysTendency = ArrayList<Date>()     // days with complex day TENDENCY
    var unionOfCompexDays = ArrayList<Date>()


     var isTodayPeakFlowJump: Map<Date, Boolean> = LinkedHashMap()
     var todayPeakFlowJump = ArrayList<Date>()
     var isTodaySymptomJump: Map<Date, Boolean> = LinkedHashMap()
     var todaySymptomJump = ArrayList<Date>()
     var isTodayPipeUsageJump: Map<Date, Boolean> = LinkedHashMap()
     var todayPipeUsageJump = ArrayList<Date>()

     var todaysPeakFlowJumpValue = mutableMapOf<Date, Double>()
     var todaysSymptomJumpValue = mutableMapOf<Date, Double>()
     var todaysPipeJumpValue = mutableMapOf<Date, Double>()


     var isYesterDayPeakFlowJump: Map<Date, Boolean> = LinkedHashMap()
     var isYesterDaySymptomJump: Map<Date, Boolean> = LinkedHashMap()
     var isYesterDayPipeUsageJump: Map<Date, Boolean> = LinkedHashMap()

     var isTodayPeakFlowTendency: Map<Date, Boolean> = LinkedHashMap()
     var todayPeakFlowTendency = ArrayList<Date>()
     var isTodaySymptomTendency: Map<Date, Boolean> = LinkedHashMap()
     var todaySymptomTendency = ArrayList<Date>()
     var isTodayPipeUsageTendency: Map<Date, Boolean> = LinkedHashMap()
     var todayPipeUsageTendency = ArrayList<Date>()

     var todaysPeakFlowTendencyValue = mutableMapOf<Date, Double>()
     var todaysSymptomTendencyValue = mutableMapOf<Date, Double>()
     var todaysPipeTendencyValue = mutableMapOf<Date, Double>()


     var isYesterDayPeakFlowTendency: Map<Date, Boolean> = LinkedHashMap()
     var isYesterDaySymptomTendency: Map<Date, Boolean> = LinkedHashMap()
     var isYesterDayPipeUsageTendency: Map<Date, Boolean> = LinkedHashMap()


}
