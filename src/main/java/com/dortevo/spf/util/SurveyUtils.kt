/*
 * Keeps a local cache of surveys in step with Firestore and Firebase Storage, and picks one survey
 * to show from that cache. After a successful Remote Config fetch, fetchRemoteConfig runs at most
 * one check per three hours for each survey type, as a chain of async callbacks:
 * lastSurveysRefreshDate, getActiveSurveys, getFilledSurveys, checkDbSurveys, checkLocaleFiles and
 * downloadToLocalFile. The chain shares its state through TinyDB under "lastCheckSurveys",
 * "lastSurveyRefreshDate"+type and "mergedList"+type, and through CSV files in one directory per
 * type under filesDir. The show functions pick from the cached list at random, the CSV readers
 * build full surveys from a downloaded file, and updateSurveyNextShowTime and the refresh
 * functions rewrite cached entries.
 */
package com.dortevo.spf.util

import android.app.Activity
import android.content.Context
import com.google.firebase.Timestamp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Answer
import com.dortevo.spf.model.BasicSurvey
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.FrequencyType
import com.dortevo.spf.model.MarketingSurvey
import com.dortevo.spf.model.Question
import com.dortevo.spf.model.QuestionType
import com.dortevo.spf.model.SurveyType
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.apache.commons.io.FileUtils
import timber.log.Timber

/**
 * Holds no instance state; every function lives in the companion object and gets its context and
 * TinyDB as arguments.
 */
class SurveyUtils {

    companion object {

        /**
         * Entry point of the sync. The completion listener is tied to the activity, so the Task
         * API drops it once that activity stops.
         */
        fun fetchRemoteConfig(activity: Activity, tinyDB: TinyDB, firestoreFactory: FirestoreFactory) {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            mFirebaseRemoteConfig.fetch().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    mFirebaseRemoteConfig.activate()

                    // "lastCheckSurveys" holds the earliest time of the next check, not the last
                    // one. A check at 1000 stores 11800, so calls before 11800 skip the sync. The
                    // value is written before the checks run, so a failed check also waits three
                    // hours unless surveyReset sets it back to 0.
                    if (tinyDB.getLong("lastCheckSurveys", 0L) < Timestamp.now().seconds) {
                        tinyDB.putLong("lastCheckSurveys", Timestamp.now().seconds + threeHoursInSec)
                        // The application context is passed on because the callbacks below can
                        // finish after the activity is gone.
                        checkSurveys(activity.applicationContext, tinyDB, firestoreFactory, SurveyType.basic)
                        checkSurveys(activity.applicationContext, tinyDB, firestoreFactory, SurveyType.marketing)
                    }
                } else {
                    // A failed fetch leaves the throttle time unchanged, so the next call tries
                    // again.
                    Timber.tag("asdf").e("RemoteConfig Fetch Failed")
                }
            }
        }

        /**
         * Goes on only when the server's refresh date for this type is newer than the one stored
         * locally. With a stored 0, the first check always goes on. Failures of the first and
         * third query have no listener and end the chain quietly. A null active list also ends it,
         * while a null filled list is passed on.
         */
        private fun checkSurveys(context: Context, tinyDB: TinyDB, firestoreFactory: FirestoreFactory, type: SurveyType) {
            //check last update date of surveys in db
            firestoreFactory.lastSurveysRefreshDate(type).addOnSuccessListener { lastDate ->
                if (lastDate != null && tinyDB.getLong("lastSurveyRefreshDate" + type, 0L) < lastDate.seconds) {
                    //get current active surveys from db
                    firestoreFactory.getActiveSurveys(type).addOnSuccessListener { dbSurveys ->
                        if (dbSurveys != null) {
                            //get submitted surveys from db
                            firestoreFactory.getFilledSurveys(type).addOnSuccessListener { filledSurveys ->
                                checkDbSurveys(context, type, tinyDB, dbSurveys, filledSurveys, lastDate)
                            }
                        }
                    }.addOnFailureListener { exception ->
                        Timber.tag("asdf").e("onFailureListener ${exception.localizedMessage}")
                    }
                }
            }
        }

        //check db stored surveys list with local one
        private fun checkDbSurveys(context: Context, type: SurveyType, tinyDB: TinyDB, activeSurveys: ArrayList<Any>, filledSurveys: ArrayList<Any>?, lastDate: Timestamp) {
            // File names of the surveys that will be kept. checkLocaleFiles uses them to decide
            // which local CSV files stay.
            val mergedFileNameList = ArrayList<String>()
            val mergedList = ArrayList<Any>()

            // Keeps only surveys in the current locale's language tag, whose start date is past
            // and end date is still ahead, and whose status is not "notReleased". The !! operators
            // require both dates to be set.
            activeSurveys.forEach {
                //check for surveys in the correct default locale and period
                if (type == SurveyType.basic) {
                    val temp = it as BasicSurvey
                    if (temp.language == LocaleManager.getInstance(context).locale.toLanguageTag() && temp.startDate!! < Timestamp.now() && temp.endDate!! > Timestamp.now() && temp.status != "notReleased") {
                        mergedList.add(temp)
                    }
                } else {
                    val temp = it as MarketingSurvey
                    if (temp.language == LocaleManager.getInstance(context).locale.toLanguageTag() && temp.startDate!! < Timestamp.now() && temp.endDate!! > Timestamp.now() && temp.status != "notReleased") {
                        mergedList.add(temp)
                    }
                }
            }

            // Surveys with no filled record are kept and their file names recorded. A filled basic
            // survey takes its fillDate and nextShow from the filled record and is kept unless its
            // frequency is once. A filled marketing survey is always dropped. Example: filled at
            // 1000 with everyDay gives nextShow 87400.
            val surveysToShow = mergedList.mapNotNull { survey ->
                //check for already filled surveys and set nextShow date
                val localSurvey = filledSurveys?.firstOrNull {
                    if (type == SurveyType.basic) {
                        val temp1 = it as BasicSurvey
                        val temp2 = survey as BasicSurvey
                        (temp1.surveyId == temp2.surveyId && temp1.language == LocaleManager.getInstance(context).locale.toLanguageTag())
                    } else {
                        val temp1 = it as MarketingSurvey
                        val temp2 = survey as MarketingSurvey
                        (temp1.surveyId == temp2.surveyId && temp1.language == LocaleManager.getInstance(context).locale.toLanguageTag())
                    }
                }
                if (localSurvey != null) {
                    if (type == SurveyType.basic) {
                        survey as BasicSurvey
                        localSurvey as BasicSurvey
                        survey.fillDate = localSurvey.fillDate
                        survey.nextShow = newTimeForSurvey(localSurvey.fillDate!!.seconds, localSurvey.frequency!!)
                        if (localSurvey.frequency != FrequencyType.once) {
                            mergedFileNameList.add(survey.fileName!!)
                            survey
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    if (type == SurveyType.basic) {
                        mergedFileNameList.add((survey as BasicSurvey).fileName!!)
                    } else {
                        mergedFileNameList.add((survey as MarketingSurvey).fileName!!)
                    }
                    survey
                }
            }
            // With nothing to show, the server date is still stored so the same server state is
            // not processed again. Local files are left untouched in this case.
            if (surveysToShow.isEmpty()) {
                tinyDB.putLong("lastSurveyRefreshDate" + type, lastDate.seconds)
            } else {
                checkLocaleFiles(context, type, mergedFileNameList, tinyDB, surveysToShow, lastDate)
            }
        }

        //check local list of existing files with db stored surveys
        private fun checkLocaleFiles(context: Context, type: SurveyType, dbFileNames: ArrayList<String>, tinyDB: TinyDB, mergedList: List<Any>, lastDate: Timestamp) {
            // The directory name depends on the type and must match the one used by
            // downloadToLocalFile, surveyReset and the CSV readers.
            val filesDirectory = try {
                if (type == SurveyType.basic) File(context.filesDir, "csvBasicTemps") else File(context.filesDir, "csvMarketingTemps")
            } catch (e: Exception) {
                null
            }
            val commonFilesList = ArrayList<String>()
            try {
                filesDirectory?.mkdirs()
                // listFiles returns null when the path is not a directory, and the safe calls then
                // skip the cleanup loop.
                val localFiles: Array<File>? = filesDirectory?.listFiles()

                //delete existing csv files not in db
                localFiles?.forEach { file ->
                    if (dbFileNames.contains(file.name)) {
                        commonFilesList.add(file.name)
                    } else {
                        File(filesDirectory, file.name).delete()
                        if (type == SurveyType.basic) {
                            refreshBasicSurveyList(null, file.name, tinyDB)
                        } else {
                            refreshMarketingSurveyList(null, file.name, tinyDB)
                        }
                    }
                }

                //check list of db stored surveys with local existing file
                mergedList.forEachIndexed { index, survey ->
                    if (type == SurveyType.basic) {
                        val temp = survey as BasicSurvey
                        if (!commonFilesList.contains(temp.fileName)) downloadToLocalFile(context, survey, type, mergedList, lastDate) else {
                            refreshBasicSurveyList(survey as BasicSurvey, null, tinyDB)
                            // The refresh date is stored here only when the last survey's file was
                            // already local. Otherwise the download callback stores it once the
                            // cached list is complete.
                            if (index == mergedList.size - 1) tinyDB.putLong("lastSurveyRefreshDate" + type, lastDate.seconds)
                        }
                    } else {
                        val temp = survey as MarketingSurvey
                        if (!commonFilesList.contains(temp.fileName)) downloadToLocalFile(context, survey, type, mergedList, lastDate) else {
                            refreshMarketingSurveyList(survey as MarketingSurvey, null, tinyDB)
                            if (index == mergedList.size - 1) tinyDB.putLong("lastSurveyRefreshDate" + type, lastDate.seconds)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.tag("asdf").e("Exception in checkLocaleFiles")
            }
        }

        //download files not exist in local storage to local
        private fun downloadToLocalFile(context: Context, surveyHead: Any, type: SurveyType, mergedList: List<Any>, lastDate: Timestamp) {
            // The storage path is chosen by type. The reference's name is its last path segment,
            // the fileName, which also serves as the local file name.
            val storageReference = if (type == SurveyType.basic) FirebaseStorage.getInstance().reference.child("surveys/basicSurveys/${(surveyHead as BasicSurvey).fileName}") else FirebaseStorage.getInstance().reference.child(
                "surveys/marketingSurveys/${(surveyHead as MarketingSurvey).fileName}"
            )

            // A download already running for this reference leads to all its tasks being cancelled
            // and the whole survey state being cleared by surveyReset.
            if (storageReference.activeDownloadTasks.size == 0) {
                try {
                    val filesDirectory: File? = try {
                        if (type == SurveyType.basic) File(
                            context.filesDir, "csvBasicTemps"
                        ) else File(context.filesDir, "csvMarketingTemps")
                    } catch (e: Exception) {
                        null
                    }

                    filesDirectory?.mkdirs()

                    // The local name equals fileName, so the next checkLocaleFiles run finds the
                    // file in commonFilesList and does not download it again.
                    val targetFile = File(filesDirectory, storageReference.name)

                    val tinyDB = TinyDB(context)
                    // The cached list is read from TinyDB again in each callback because downloads
                    // finish one by one. Each callback adds its survey and stores the refresh date
                    // once the list is as long as mergedList. Example: with 3 surveys and 2 cached
                    // entries, this add makes 3 and marks the refresh done.
                    storageReference.getFile(targetFile).addOnSuccessListener {
                        if (type == SurveyType.basic) {
                            val tempList = tinyDB.getListObject("mergedList$type", BasicSurvey::class.java)
                            val currentSurvey = mergedList.firstOrNull { survey ->
                                (survey as BasicSurvey).fileName == storageReference.name
                            }
                            if (currentSurvey != null) {
                                tempList.add(currentSurvey as BasicSurvey)
                                tinyDB.putListObject("mergedList$type", tempList)
                            }
                            if (mergedList.size == tempList.size) tinyDB.putLong("lastSurveyRefreshDate" + type, lastDate.seconds)
                        } else {
                            val tempList = tinyDB.getListObject("mergedList$type", MarketingSurvey::class.java)
                            val currentSurvey = mergedList.firstOrNull { survey ->
                                (survey as MarketingSurvey).fileName == storageReference.name
                            }
                            if (currentSurvey != null) {
                                tempList.add(currentSurvey as MarketingSurvey)
                                tinyDB.putListObject("mergedList$type", tempList)
                            }
                            if (mergedList.size == tempList.size) tinyDB.putLong("lastSurveyRefreshDate" + type, lastDate.seconds)
                        }
                    }.addOnFailureListener {
                        Timber.tag("asdf").e("downloadToLocalFile exception")
                        //remove unfinished files
                        targetFile.delete()
                        tinyDB.putLong("lastSurveyRefreshDate" + type, 0L)
                    }.addOnProgressListener {

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    storageReference.activeDownloadTasks.forEach { task ->
                        task.cancel()
                    }
                    surveyReset(context)
                }
            } else {
                storageReference.activeDownloadTasks.forEach { task ->
                    task.cancel()
                }
                surveyReset(context)
            }
        }

        /**
         * Puts the survey state back to a fresh install. Setting the throttle and refresh dates to
         * 0 makes the next fetchRemoteConfig run a full sync. The cached lists become empty and
         * both CSV directories are emptied.
         */
        fun surveyReset(context: Context) {
            //reset all values
            val tinyDB = TinyDB(context)
            tinyDB.putLong("lastCheckSurveys", 0L)
            tinyDB.putLong("nextMarketingDate", 0L)
            // These literal keys are the ones built elsewhere as "lastSurveyRefreshDate"+type and
            // "mergedList"+type.
            tinyDB.putLong("lastSurveyRefreshDatebasic", 0L)
            tinyDB.putLong("lastSurveyRefreshDatemarketing", 0L)
            tinyDB.putListObject("mergedListbasic", listOf<BasicSurvey>())
            tinyDB.putListObject("mergedListmarketing", listOf<MarketingSurvey>())

            //delete stored local data
            try {
                val filesDirectoryBasic = File(context.filesDir, "csvBasicTemps")
                val filesDirectoryMarketing = File(context.filesDir, "csvMarketingTemps")
                // The directories are created first so cleanDirectory always has an existing
                // directory to clear.
                filesDirectoryBasic.mkdirs()
                filesDirectoryMarketing.mkdirs()

                FileUtils.cleanDirectory(filesDirectoryBasic)
                FileUtils.cleanDirectory(filesDirectoryMarketing)
            } catch (e: Exception) {
                Timber.tag("asdf").e("surveyReset IOException")
            }
        }

        /**
         * Builds a full BasicSurvey from its downloaded CSV. The first record is the header, and
         * the loop starts at record index 2, so data starts on the fourth line of the file.
         * Columns are question id, question text, QuestionType name, score, answer text and group.
         * A row with an id starts a question, and the rows after it with an empty id add answers.
         * Example: ids 1, empty, empty, 2 give question 1 three answers and question 2 one answer.
         */
        fun readBasicSurveyFromCsvFile(context: Context, basicSurveyHead: BasicSurvey): BasicSurvey? {
            try {
                val filesDirectory: File = File(context.filesDir, "csvBasicTemps")
                filesDirectory.mkdirs()
                val file = File(filesDirectory, basicSurveyHead.fileName!!)
                val reader = FileReader(file)

                var questionId: Int
                var questionText: String
                var questionType: QuestionType
                var answerText: String?
                var score: Int?
                var group: Int?

                val csvRecords = reader.use {
                    // All records are read into a list before use closes the parser and the file.
                    CSVParser(
                        BufferedReader(reader), CSVFormat.DEFAULT
                            .withFirstRecordAsHeader()
                            .withIgnoreHeaderCase()
                            .withTrim()
                    ).use { parser -> parser.records }
                }
                val questionsList = ArrayList<Question>()

                for (rowIndex in 2 until csvRecords.size) {
                    val answersList = ArrayList<Answer>()

                    // Rows with an empty id were already read as answers of the question above
                    // them, so the outer loop skips them here.
                    if (csvRecords[rowIndex][0].isNotEmpty()) {

                        // A blank score or group becomes null. A non-numeric value throws
                        // NumberFormatException, and an unknown type name makes valueOf throw
                        // IllegalArgumentException. Both reach the catch below, so the method
                        // returns null.
                        score = if (csvRecords[rowIndex][3] != "") csvRecords[rowIndex][3].toInt() else null
                        answerText = if (csvRecords[rowIndex][4] != "") csvRecords[rowIndex][4] else null
                        group = if (csvRecords[rowIndex][5] != "") csvRecords[rowIndex][5].toInt() else null
                        val question = QuestionType.valueOf(csvRecords[rowIndex][2])

                        answersList.add(Answer(score, answerText, question, group))

                        if (rowIndex < csvRecords.size - 1) {
                            if (csvRecords[rowIndex + 1][0].isEmpty()) {
                                // following rows without a question id are further answers of this question
                                for (answerRow in rowIndex + 1 until csvRecords.size) {
                                    if (csvRecords[answerRow][0].isEmpty()) {
                                        if (csvRecords[answerRow][3] != "") score = csvRecords[answerRow][3].toInt()
                                        if (csvRecords[answerRow][4] != "") answerText = csvRecords[answerRow][4]
                                        group = if (csvRecords[answerRow][5] != "") csvRecords[answerRow][5].toInt() else null
                                        val answerQuestion = QuestionType.valueOf(csvRecords[rowIndex][2])

                                        answersList.add(Answer(score, answerText, answerQuestion, group))
                                    } else {
                                        break
                                    }
                                }
                            }
                        }

                        questionId = csvRecords[rowIndex][0].toInt()
                        questionText = csvRecords[rowIndex][1]
                        questionType = QuestionType.valueOf(csvRecords[rowIndex][2])
                        val tempQuestion = Question(questionId, questionText, questionType, answersList)
                        questionsList.add(tempQuestion)
                    }
                }

                // Copies the head fields into a new survey and adds the parsed questions. The
                // argument just before the question list is passed as null.
                return BasicSurvey(basicSurveyHead.surveyId, basicSurveyHead.type, basicSurveyHead.title, basicSurveyHead.description, basicSurveyHead.fileName, basicSurveyHead.startDate, basicSurveyHead.endDate, basicSurveyHead.frequency, basicSurveyHead.remoteConfig, basicSurveyHead.language, basicSurveyHead.status, basicSurveyHead.fillDate, null, questionsList)
            } catch (e: java.lang.Exception) {
                // Logs only the first stack frame of any exception and returns null instead of a
                // partial survey.
                Timber.tag("asdf").e("readBasicSurveyFromCsvFile exception -- ${e.stackTrace[0]}")
                return null
            }
        }

        /**
         * Builds a full MarketingSurvey from its CSV, with the same header and two-record skip as
         * the basic reader. Column 0 is parsed as an integer group and column 1 is the answer
         * text. Each row with a non-empty first column becomes one Answer, and the other rows are
         * ignored.
         */
        fun readMarketingSurveyFromCsvFile(context: Context, marketingSurveyHead: MarketingSurvey): MarketingSurvey? {
            try {
                val filesDirectory: File = File(context.filesDir, "csvMarketingTemps")
                filesDirectory.mkdirs()

                val file = File(filesDirectory, marketingSurveyHead.fileName!!)
                val reader = FileReader(file)

                val csvRecords = reader.use {
                    CSVParser(
                        BufferedReader(reader), CSVFormat.DEFAULT
                            .withFirstRecordAsHeader()
                            .withIgnoreHeaderCase()
                            .withTrim()
                    ).use { parser -> parser.records }
                }
                val answersList = ArrayList<Answer>()

                for (rowIndex in 2 until csvRecords.size) {
                    var answerText: String? = null
                    var group: Int? = null
                    if (csvRecords[rowIndex][0].isNotEmpty()) {
                        group = if (csvRecords[rowIndex][0] != "") csvRecords[rowIndex][0].toInt() else null
                        answerText = if (csvRecords[rowIndex][1] != "") csvRecords[rowIndex][1] else null

                        // Per the parsing above, the group number goes in the Answer's first
                        // argument and the last two arguments are null.
                        answersList.add(Answer(group, answerText, null, null))
                    }
                }

                return MarketingSurvey(marketingSurveyHead.surveyId, marketingSurveyHead.type, marketingSurveyHead.marketingTitle, marketingSurveyHead.marketingText, marketingSurveyHead.popupTitle, marketingSurveyHead.popupDescription, marketingSurveyHead.marketingButtonTitle, marketingSurveyHead.marketingButtonLink, marketingSurveyHead.fileName, marketingSurveyHead.startDate, marketingSurveyHead.endDate, marketingSurveyHead.frequency, marketingSurveyHead.remoteConfig, marketingSurveyHead.language, marketingSurveyHead.status, marketingSurveyHead.fillDate, null, answersList)
            } catch (e: java.lang.Exception) {
                Timber.tag("asdf").e("readMarketingSurveyFromCsvFile exception")
                return null
            }
        }

        /**
         * Works out the next show time in epoch seconds from a base time. Once returns -1, a
         * marker that the survey is never shown again. The other frequencies add fixed spans, with
         * a month counted as 30 days and a year as 365 days. Example: everyWeek from 1000 gives
         * 605800.
         */
        private fun newTimeForSurvey(time: Long, frequency: FrequencyType): Long {
            return when (frequency) {
                FrequencyType.once -> -1
                FrequencyType.everyDay -> {
                    time + oneDayInSec
                }
                FrequencyType.everyWeek -> {
                    time + oneWeekInSec
                }
                FrequencyType.every2Week -> {
                    time + twoWeekInSec
                }
                FrequencyType.every4Week -> {
                    time + fourWeekInSec
                }
                FrequencyType.every8Week -> {
                    time + eightWeekInSec
                }
                FrequencyType.everyMonth -> {
                    time + oneMonthInSec
                }
                FrequencyType.every3Month -> {
                    time + threeMonthInSec
                }
                FrequencyType.every6Month -> {
                    time + sixMonthInSec
                }
                FrequencyType.everyYear -> {
                    time + oneYearInSec
                }
            }
        }

        /**
         * Called after the user answers the survey prompt. "later" is checked first, so it wins
         * over "dontAsk". Later means one day from now. DontAsk stores -2, which showBasicSurvey
         * never shows. Otherwise the next time follows the frequency, and once gives -1, which
         * makes refreshBasicSurveyList remove the entry.
         */
        fun updateSurveyNextShowTime(survey: BasicSurvey, later: Boolean = false, dontAsk: Boolean = false, tinyDB: TinyDB) {
            when {
                later -> {
                    survey.nextShow = Timestamp.now().seconds + 1 * oneDayInSec
                }
                dontAsk -> {
                    survey.nextShow = -2
                }
                else -> {
                    survey.nextShow = newTimeForSurvey(Timestamp.now().seconds, survey.frequency!!)
                }
            }
            refreshBasicSurveyList(survey, null, tinyDB)
        }

        /**
         * Picks one marketing survey at random, or null. Only entries without a nextShow qualify,
         * they must be inside their date window, and at least one of their Remote Config flags
         * must be true or they must have none.
         */
        fun showMarketingSurvey(tinyDB: TinyDB): MarketingSurvey? {
            val tempList = tinyDB.getListObject("mergedListmarketing", MarketingSurvey::class.java)
            val surveyList = ArrayList<MarketingSurvey>().apply {
                tempList.forEach { temp ->
                    val choice = ArrayList<Boolean>()

                    //remote config condition check
                    val remoteConfig = (temp as MarketingSurvey).remoteConfig
                    remoteConfig?.forEach {
                        choice.add(FirebaseRemoteConfig.getInstance().getBoolean(it))
                    }

                    //time condition check
                    val tempIn = if (temp.nextShow == null) {
                        temp.startDate!! < Timestamp.now() && temp.endDate!! > Timestamp.now() && (choice.contains(true) || choice.isEmpty())
                    } else {
                        false
                    }

                    if (tempIn) {
                        add(temp)
                    }
                }
            }
            // random() throws on an empty list, so the empty case returns null first.
            return if (surveyList.isNotEmpty()) surveyList.random() else null
        }

        /**
         * Picks one basic survey at random, or null. An entry with a nextShow qualifies only once
         * that time has passed and the value is above -1, so the -1 and -2 markers are never
         * shown. Example: nextShow 87400 at now 90000 qualifies if the dates and flags also pass.
         */
        fun showBasicSurvey(tinyDB: TinyDB): BasicSurvey? {
            val tempList = tinyDB.getListObject("mergedListbasic", BasicSurvey::class.java)
            val surveyList = ArrayList<BasicSurvey>().apply {
                tempList.forEach { temp ->
                    val choice = ArrayList<Boolean>()

                    //check remote config conditions
                    val remoteConfig = (temp as BasicSurvey).remoteConfig
                    remoteConfig?.forEach {
                        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                        choice.add(FirebaseRemoteConfig.getInstance().getBoolean(it))
                    }

                    //time condition check
                    val tempIn = if (temp.nextShow == null) {
                        // Remote Config flags are joined with OR, and a survey with no flags
                        // passes this test.
                        temp.startDate!! < Timestamp.now() && temp.endDate!! > Timestamp.now() && (choice.contains(true) || choice.isEmpty())
                    } else {
                        temp.nextShow!! < Timestamp.now().seconds && temp.nextShow!! > -1 && temp.startDate!! < Timestamp.now() && temp.endDate!! > Timestamp.now() && (choice.contains(
                            true
                        ) || choice.isEmpty())
                    }

                    if (tempIn) {
                        add(temp)
                    }
                }
            }
            return if (surveyList.isNotEmpty()) surveyList.random() else null
        }

        // update existing list of surveys on accept, later & dontAskAgain
        private fun refreshBasicSurveyList(survey: BasicSurvey?, fileName: String?, tinyDB: TinyDB) {
            val tempList = tinyDB.getListObject("mergedListbasic", BasicSurvey::class.java)
            when {
                survey != null -> {
                    // Only a matching entry triggers the write, so an unknown surveyId is never
                    // added to the list.
                    tempList.firstOrNull { (it as BasicSurvey).surveyId == survey.surveyId && it.nextShow != -2L }?.let {
                        tempList.remove(it)
                        if (survey.nextShow == null || survey.nextShow != -1L) tempList.add(survey)
                        tinyDB.putListObject("mergedListbasic", tempList)
                    }
                }
                fileName != null -> {
                    tempList.firstOrNull { (it as BasicSurvey).fileName == fileName }?.let {
                        tempList.remove(it)
                        tinyDB.putListObject("mergedListbasic", tempList)
                    }
                }
            }
        }

        /**
         * Works like refreshBasicSurveyList, but any entry with the same surveyId matches,
         * whatever its nextShow.
         */
        fun refreshMarketingSurveyList(survey: MarketingSurvey?, fileName: String?, tinyDB: TinyDB) {

            val tempList = tinyDB.getListObject("mergedListmarketing", MarketingSurvey::class.java)
            when {
                survey != null -> {
                    tempList.firstOrNull { (it as MarketingSurvey).surveyId == survey.surveyId }?.let {
                        tempList.remove(it)
                        if (survey.nextShow == null || survey.nextShow != -1L) tempList.add(survey)
                        tinyDB.putListObject("mergedListmarketing", tempList)
                    }
                }
                fileName != null -> {
                    tempList.firstOrNull { (it as MarketingSurvey).fileName == fileName }?.let {
                        tempList.remove(it)
                        tinyDB.putListObject("mergedListmarketing", tempList)
                    }
                }
            }
        }

        /**
         * The spans below are in seconds and are added to epoch seconds from Timestamp.
         */
        const val oneDayInSec = 86400L //60*60*24
        private const val eightWeekInSec = 4838400L //7*8*24*60*60
        private const val fourWeekInSec = 2419200L //7*4*24*60*60
        private const val halfDayInSec = 43200L //12*60*60
        private const val oneMonthInSec = 2592000L //30*24*60*60
        private const val oneWeekInSec = 604800L //7*24*60*60
        private const val oneYearInSec = 31536000L  //365*24*60*60
        /**
         * 180 days, six 30-day months.
         */
        private const val sixMonthInSec = 15552000L
        /**
         * Minimum gap between two sync checks in fetchRemoteConfig.
         */
        private const val threeHoursInSec = 10800L
        private const val threeMonthInSec = 7776000L  //3*30*24*60*60
        /**
         * 14 days.
         */
        private const val twoWeekInSec = 1209600L
    }
}
