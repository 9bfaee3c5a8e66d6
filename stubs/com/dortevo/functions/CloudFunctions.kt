// Stand-in for the maker's cloud functions (BuildConfig.cloud_functions_*): an HTTP server on the
// loopback address and a free port, started with the Firestore stand-in's instance and working on
// its data. Unless the system property cloud_functions was given, it points the property at
// itself. Each call needs a Bearer ID token of the Auth stand-in (else 401). Quotes are drawn from the
// catalogue quotes/{lng}/quotes/{quoteId} (quoteText, quoteAuthor).
package com.dortevo.functions

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.synth.net.spf.gdprwrapper.GDPRTools
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.json.JSONObject

object CloudFunctions {
    private const val PROPERTY = "cloud_functions"
    private const val OWN = "cloud_functions.stand-in"
    private const val DAY = 24 * 60 * 60 * 1000L
    private var server: HttpServer? = null
    private var port = 0
    private lateinit var db: FirebaseFirestore

    /** Starts the server (again on its former port) unless an address was given on the command line. */
    fun start(firestore: FirebaseFirestore) {
        val given = System.getProperty(PROPERTY)
        if (given != null && given != System.getProperty(OWN)) return
        db = firestore
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                try {
                    answer(exchange)
                } catch (e: Exception) {
                    exchange.sendResponseHeaders(500, -1)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        port = server!!.address.port
        val address = "http://127.0.0.1:$port"
        System.setProperty(OWN, address)
        System.setProperty(PROPERTY, address)
        // Robolectric's sandboxes share the system properties: this sandbox's BuildConfig reads its address now.
        Class.forName("com.dortevo.spf.BuildConfig", true, javaClass.classLoader)
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private class Answer(val status: Int, val type: String = "text/plain", val body: ByteArray = ByteArray(0))

    private fun answer(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val account = token?.let { FirebaseAuth.getInstance().userOfIdToken(it) }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8).let { if (it.isBlank()) JSONObject() else JSONObject(it) }
        // Without a userId the caller means the token's own account, pseudonymised as the app's sign-in does it.
        val userId = query["userId"] ?: body.optString("userId").ifEmpty { null }
            ?: account?.let { GDPRTools().spfEncryptData("QV8b8hV8QABQFOKI147HjodJjn0=", it.uid, 1000) }
        val result = when {
            account == null -> Answer(401)
            else -> when (exchange.requestURI.path) {
                "/setClinicForUser" -> setClinicForUser(userId!!, body.getString("clinicId"), body.optString("userName"))
                "/removeClinicFromUser" -> { db.document("users/$userId/data/doctorPeakFlowData").delete(); Answer(200) }
                "/getUserData" -> json(JSONObject().put("userName", db.document("users/$userId/data/doctorPeakFlowData").get().result!!["userName"] ?: ""))
                "/getRandomQuote" -> randomQuote(userId!!, query.getValue("localClaimDate").toLong(), query.getValue("lng"))
                "/getChartAsBlob" -> chartPdf(userId!!, body)
                "/getUserDataXLS" -> measurementsXlsx(userId!!)
                "/getPefFiResult" -> pefImage(userId!!)
                else -> Answer(404)
            }
        }
        exchange.responseHeaders.add("Content-Type", result.type)
        exchange.sendResponseHeaders(result.status, if (result.body.isEmpty()) -1 else result.body.size.toLong())
        exchange.responseBody.write(result.body)
    }

    private fun json(json: JSONObject) = Answer(200, "application/json; charset=utf-8", json.toString().toByteArray())

    private fun FirebaseFirestore.document(path: String) = collection(path.substringBeforeLast('/')).document(path.substringAfterLast('/'))

    private fun setClinicForUser(userId: String, clinicId: String, userName: String): Answer {
        val country = db.collection("clinics").now().map { it.id }
            .firstOrNull { db.document("clinics/$it/clinics/$clinicId").get().result!!.exists() } ?: return Answer(400)
        db.document("users/$userId/data/doctorPeakFlowData")
            .set(mapOf("clinicId" to clinicId, "countryCode" to country, "userName" to userName))
        return Answer(200)
    }

    /** One quote a day: a new one of the language while any is left unclaimed. */
    private fun randomQuote(userId: String, localClaimDate: Long, lng: String): Answer {
        val claimed = db.collection("users/$userId/data/quotesData/claimedQuotes").now()
        if (claimed.any { (it["localClaimDate"] as Long?)?.div(DAY) == localClaimDate / DAY }) {
            return json(JSONObject().put("state", "CLAIMED"))
        }
        val quote = db.collection("quotes/$lng/quotes").now().filter { q -> claimed.none { it.id == q.id } }
            .randomOrNull() ?: return json(JSONObject().put("state", "EMPTY"))
        val fields = mapOf("quoteText" to quote["quoteText"], "quoteAuthor" to quote["quoteAuthor"])
        db.document("users/$userId/data/quotesData/claimedQuotes/${quote.id}")
            .set(fields + mapOf("claimDate" to Timestamp.now(), "localClaimDate" to localClaimDate))
        return json(JSONObject(fields).put("quoteId", quote.id).put("state", "NEW"))
    }

    /** The user's measurements, oldest first: moment and peak flow. */
    private fun measurements(userId: String) = db.collection("users/$userId/data/blowData/blows").orderBy("moment").now()
        .filter { it["deleted"] != true }.map { (it["moment"] as Timestamp).toDate() to (it["peakFlow"] as Number).toInt() }

    private fun chartPdf(userId: String, body: JSONObject): Answer {
        val day = SimpleDateFormat("yyyy.MM.dd.", Locale.ENGLISH)
        val time = SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.ENGLISH)
        val all = measurements(userId)
        val lines = mutableListOf(body.optString("title"), "${body.optString("firstName")} ${body.optString("lastName")}".trim(), "")
        val periods = body.getJSONArray("periods")
        for (i in 0 until periods.length()) {
            val period = periods.getJSONObject(i)
            val interval = period.getJSONArray("interval")
            val from = day.parse(interval.getString(0))!!
            val until = Date(day.parse(interval.getString(1))!!.time + DAY)
            lines += period.getString("label")
            all.filter { !it.first.before(from) && it.first.before(until) }.forEach { lines += "${time.format(it.first)}  ${it.second} L/min" }
            lines += ""
        }
        val pdf = ByteArrayOutputStream()
        PDDocument().use { document ->
            val font = PDType1Font.HELVETICA
            lines.chunked(45).forEach { pageLines ->
                val page = PDPage()
                document.addPage(page)
                PDPageContentStream(document, page).use { text ->
                    text.beginText()
                    text.setFont(font, 12f)
                    text.setLeading(15f)
                    text.newLineAtOffset(50f, page.mediaBox.height - 60f)
                    // Standard 14 fonts know WinAnsi only: other characters are left out.
                    pageLines.forEach { line ->
                        text.showText(line.filter { c -> runCatching { font.encode(c.toString()) }.isSuccess })
                        text.newLine()
                    }
                    text.endText()
                }
            }
            document.save(pdf)
        }
        return Answer(200, "application/pdf", pdf.toByteArray())
    }

    private fun measurementsXlsx(userId: String): Answer {
        val time = SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.ENGLISH)
        val xlsx = ByteArrayOutputStream()
        XSSFWorkbook().use { workbook ->
            val sheet = workbook.createSheet("Measurements")
            sheet.createRow(0).apply { createCell(0).setCellValue("Time"); createCell(1).setCellValue("Peak flow (L/min)") }
            measurements(userId).forEachIndexed { i, (moment, peakFlow) ->
                sheet.createRow(i + 1).apply { createCell(0).setCellValue(time.format(moment)); createCell(1).setCellValue(peakFlow.toDouble()) }
            }
            workbook.write(xlsx)
        }
        return Answer(200, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", xlsx.toByteArray())
    }

    /** A bar for each measurement of the last 30 days, at least three of them. */
    private fun pefImage(userId: String): Answer {
        val recent = measurements(userId).filter { it.first.time > System.currentTimeMillis() - 30 * DAY }
        if (recent.size < 3) return Answer(400)
        val image = BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.WHITE
        graphics.fillRect(0, 0, 600, 400)
        graphics.color = Color(0x1E88E5)
        val top = recent.maxOf { it.second }.coerceAtLeast(1)
        val width = 560 / recent.size
        recent.forEachIndexed { i, (_, peakFlow) ->
            val height = 360 * peakFlow / top
            graphics.fillRect(20 + i * width, 380 - height, (width - 4).coerceAtLeast(1), height)
        }
        graphics.dispose()
        val png = ByteArrayOutputStream()
        ImageIO.write(image, "png", png)
        return Answer(200, "image/png", png.toByteArray())
    }
}
