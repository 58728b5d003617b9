// Stands in for the app's backend (the hosts in WebUrl): the endpoints HdUserService, HdUserFileService,
// both TimeServices and HttpApiService call, on 127.0.0.1, answered from what is sent and its own state.
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import javax.imageio.ImageIO

object StandInServer {
    const val DEFAULT_PORT = 8377

    /** The salt PostInterceptor and FileInterceptor sign with. */
    private const val SALT = "YOUR_DATASIGN_SALT"
    private const val TIME_WINDOW = 600L
    private const val CODE_LIFE = 300L

    /** Merchant settings the server answers with; real ones come from the WeChat and Alipay consoles. */
    val weChatAppId: String = System.getProperty("standin.wechat.appid", "wxstandin0000001")
    val weChatPartnerId: String = System.getProperty("standin.wechat.partnerid", "1900000001")
    val alipayAppId: String = System.getProperty("standin.alipay.appid", "2021000000000001")

    private class Code(val value: String, val until: Long)
    private class User(val phone: String, val uid: String, val createtime: Long) {
        var token = ""
        var nickname = ""
        var headPortrait = ""
        var lastip = ""
        var lastlogin = 0L
        val basicinfo = linkedMapOf("gender" to "", "birthday" to "")
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val imageCodes = HashMap<String, Code>()
    private val smsCodes = HashMap<String, Code>()
    private val users = LinkedHashMap<String, User>()
    private val photos = HashMap<String, ByteArray>()
    private val packs = HashMap<String, Map<String, String>>()
    private val orders = LinkedHashMap<String, Map<String, String>>()
    private var latestImageCode: String? = null
    private val alipayKeys by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }
    private val weChatApiKey by lazy { hex(32) }

    /** Starts listening on 127.0.0.1 (a no-op when already running); returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = DEFAULT_PORT): Int {
        server?.let { return it.address.port }
        val created = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        created.createContext("/") { handle(it) }
        created.start()
        server = created
        println("[StandInServer] listening on http://127.0.0.1:${created.address.port}/")
        return created.address.port
    }

    /** Stops the server and forgets users, codes, photos and orders. */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        listOf(imageCodes, smsCodes, users, photos, packs, orders).forEach { it.clear() }
        latestImageCode = null
    }

    /** The SMS code last issued to [phone] while still valid (it is also printed to the log). */
    @JvmStatic
    @Synchronized
    fun lastSmsCode(phone: String): String? = smsCodes[phone]?.takeIf { it.until > now() }?.value

    /** The code drawn into the image last served to [deviceid], or to any device when null. */
    @JvmStatic
    @Synchronized
    fun lastImageCode(deviceid: String? = null): String? =
        if (deviceid == null) latestImageCode else imageCodes[deviceid]?.takeIf { it.until > now() }?.value

    /** The number of the order [account] made last (orders stay unpaid here). */
    @JvmStatic
    @Synchronized
    fun lastOrderNo(account: String): String? = orders.values.lastOrNull { it["account"] == account }?.get("orderno")

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun fail(code: Int, message: String) = mapOf("code" to code, "message" to message)

    private fun ok(vararg fields: Pair<String, Any>) = mapOf("code" to 10000, "message" to "") + fields

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val name = path.substringAfterLast('/')
            if (exchange.requestMethod == "GET") {
                when {
                    path.startsWith("/files/") && photos.containsKey(name) -> return send(exchange, 200, photos[name]!!, "image/jpeg")
                    path.equals("/api/v4/getUTCTime", true) -> return reply(exchange, ok("utctime" to now()))
                }
                return send(exchange, 404, ByteArray(0), "text/plain")
            }
            val query = decodeForm(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes()
            if (name == "changephoto") return reply(exchange, changephoto(exchange, query, body))
            val text = String(body, Charsets.UTF_8).trim()
            val params = if (text.startsWith("{")) {
                JsonParser.parseString(text).asJsonObject.entrySet()
                    .filter { !it.value.isJsonNull }
                    .associate { it.key to if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() }
            } else decodeForm(text)
            val signed = checkSigned(params, params.keys - "datasign", params["datasign"])
            reply(exchange, signed ?: answer(name, params, exchange.remoteAddress.address.hostAddress))
        } catch (e: Exception) {
            e.printStackTrace()
            send(exchange, 500, (e.message ?: "error").toByteArray(), "text/plain")
        }
    }

    /** A signed request carries timestamp and deviceid; datasign = MD5 of its sorted "k=v&..." plus the salt. */
    private fun checkSigned(values: Map<String, String?>, keys: Set<String>, datasign: String?): Map<String, Any>? {
        val plain = keys.sorted().joinToString("&") { "$it=${values[it]}" } + SALT
        if (datasign == null || !md5(plain).equals(datasign, true) || values["deviceid"].isNullOrEmpty()) {
            return fail(11109, "签名校验失败")
        }
        val timestamp = values["timestamp"]?.toLongOrNull() ?: return fail(11108, "时间校验失败")
        return if (Math.abs(timestamp - now()) > TIME_WINDOW) fail(11108, "时间校验失败") else null
    }

    private fun answer(name: String, p: Map<String, String>, ip: String): Map<String, Any> {
        val deviceid = p["deviceid"]!!
        return when (name) {
            "getappid" -> ok("appid" to weChatAppId)
            "imgverify" -> imgverify(deviceid, p)
            "smsverify" -> checkImage(deviceid, p["imgcode"]) ?: issueSms(p["account"])
            "safsmsverify" -> if (isPhone(p["account"])) fail(28001, "请输入图形验证码") else fail(11205, "手机号格式错误")
            "loginquick" -> checkImage(deviceid, p["imgcode"]) ?: login(p["account"], p["smscode"], ip, deviceid)
            "safloginquick" -> login(p["account"], p["smscode"], ip, deviceid)
            "checktoken" -> user(p["account"], p["usertoken"])?.let { ok() } ?: badToken()
            "memprofile" -> user(p["account"], p["usertoken"])?.let { ok("userinfo" to userinfo(it)) } ?: badToken()
            "changenick" -> {
                val user = user(p["account"], p["usertoken"]) ?: return badToken()
                val nickname = p["nickname"]?.trim().orEmpty()
                if (nickname.isEmpty()) return fail(11205, "昵称不能为空")
                user.nickname = nickname
                ok()
            }
            "changebasicinfo" -> {
                val user = user(null, p["usertoken"]) ?: return badToken()
                val title = p["infotitle"].orEmpty()
                if (title.isEmpty() || p["infovalue"] == null) return fail(11205, "参数错误")
                user.basicinfo[title] = p["infovalue"]!!
                ok()
            }
            "membasicinfo" -> user(null, p["usertoken"])?.let { ok("basicinfo" to it.basicinfo) } ?: badToken()
            "loginappwechat" -> fail(11204, "无法校验微信登录")
            "loginappqq" -> fail(11204, "无法校验QQ登录")
            "loginaccelerate" -> fail(11204, "无法校验一键登录")
            "payorderparm" -> payorderparm(deviceid, p)
            "payapporder" -> payapporder(p)
            // no payment is ever confirmed here, so a known order stays unpaid
            "payorderstate" -> orders[p["orderno"]]?.takeIf { it["account"] == p["account"] }
                ?.let { fail(11301, "订单未支付") } ?: fail(11302, "订单不存在")
            else -> fail(11404, "接口不存在")
        }
    }

    private fun badToken() = fail(11203, "登录已失效，请重新登录")

    private fun isPhone(account: String?) = account != null && Regex("1\\d{10}").matches(account)

    /** The user [token] belongs to; when [account] is given it must be that user's too. */
    private fun user(account: String?, token: String?): User? {
        if (token.isNullOrEmpty()) return null
        return users.values.firstOrNull { it.token == token }?.takeIf { account.isNullOrEmpty() || it.phone == account }
    }

    private fun userinfo(user: User) = mapOf(
        "usertoken" to user.token, "nickname" to user.nickname, "head_portrait" to user.headPortrait,
        "username" to user.phone, "lastloginip" to user.lastip, "lastlogintime" to user.lastlogin.toString(),
        "createtime" to user.createtime.toString(), "bindmobile" to user.phone, "bindemail" to "", "ispwd" to "0",
        "uid" to user.uid, "accounttype" to "1", "nowtime" to now(), "vip" to emptyList<Any>()
    )

    private fun checkImage(deviceid: String, imgcode: String?): Map<String, Any>? {
        val code = imageCodes[deviceid]?.takeIf { it.until > now() }
        return if (code == null || !code.value.equals(imgcode?.trim(), true)) fail(28002, "图形验证码错误") else null
    }

    private fun issueSms(account: String?): Map<String, Any> {
        if (!isPhone(account)) return fail(11205, "手机号格式错误")
        val code = (100000 + random.nextInt(900000)).toString()
        smsCodes[account!!] = Code(code, now() + CODE_LIFE)
        println("[StandInServer] 短信验证码 $account: $code")
        return ok()
    }

    private fun login(account: String?, smscode: String?, ip: String, deviceid: String): Map<String, Any> {
        if (!isPhone(account)) return fail(11205, "手机号格式错误")
        val sms = smsCodes[account]?.takeIf { it.until > now() }
        if (sms == null || sms.value != smscode?.trim()) return fail(11202, "短信验证码错误")
        smsCodes.remove(account)
        imageCodes.remove(deviceid)
        val user = users.getOrPut(account!!) { User(account, (10000 + users.size + 1).toString(), now()) }
        user.token = hex(16)
        user.lastip = ip
        user.lastlogin = now()
        return ok("userinfo" to userinfo(user))
    }

    private fun changephoto(exchange: HttpExchange, query: Map<String, String>, body: ByteArray): Map<String, Any> {
        // FileInterceptor signs the query parameters plus timestamp, deviceid and productinfo, all sent as headers
        val headers = exchange.requestHeaders
        val keys = query.keys + listOf("timestamp", "deviceid", "productinfo")
        val signed = checkSigned(keys.associateWith { headers.getFirst(it) }, keys, headers.getFirst("datasign"))
        if (signed != null) return signed
        val user = user(query["account"], query["usertoken"]) ?: return badToken()
        if (body.isEmpty()) return fail(11205, "图片为空")
        val file = "${user.uid}-${photos.size + 1}.jpg"
        photos[file] = body
        user.headPortrait = "http://127.0.0.1:${server!!.address.port}/files/$file"
        return ok("downurl" to user.headPortrait)
    }

    private fun payorderparm(deviceid: String, p: Map<String, String>): Map<String, Any> {
        val price = p["orderprice"]?.toBigDecimalOrNull()
        if (price == null || price.signum() <= 0 || p["productid"]?.toIntOrNull() == null || p["packageid"]?.toIntOrNull() == null) {
            return fail(11205, "参数错误")
        }
        val paypack = hex(16)
        packs[paypack] = mapOf("orderprice" to price.toPlainString(), "productid" to p["productid"]!!,
            "packageid" to p["packageid"]!!, "deviceid" to deviceid)
        return ok("paypack" to paypack)
    }

    /** Records the order (unpaid) and answers the parameters the pay SDK of the chosen way is started with. */
    private fun payapporder(p: Map<String, String>): Map<String, Any> {
        val pack = packs[p["orderpackinfo"]] ?: return fail(11206, "订单信息无效")
        val account = p["account"].orEmpty()
        if (!users.containsKey(account)) return fail(11203, "登录已失效，请重新登录")
        val method = p["paymethod"]
        if (method != "alipay" && method != "wechat") return fail(11205, "不支持的支付方式")
        packs.remove(p["orderpackinfo"])
        val orderno = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (orders.size + 1).toString().padStart(4, '0')
        orders[orderno] = pack + mapOf("orderno" to orderno, "account" to account, "paymethod" to method, "state" to "unpaid")
        val subject = "会员 ${pack["productid"]}-${pack["packageid"]}"
        return if (method == "alipay") {
            ok("orderno" to orderno, "paygateway" to alipayOrder(orderno, pack["orderprice"]!!, subject), "payappurl" to weChatPay(null))
        } else {
            ok("orderno" to orderno, "paygateway" to "", "payappurl" to weChatPay(orderno))
        }
    }

    /** An Alipay app-pay order string, RSA2-signed with this server's own key. */
    private fun alipayOrder(orderno: String, price: String, subject: String): String {
        val params = sortedMapOf(
            "app_id" to alipayAppId, "charset" to "utf-8", "format" to "json", "method" to "alipay.trade.app.pay",
            "sign_type" to "RSA2", "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), "version" to "1.0",
            "biz_content" to gson.toJson(mapOf("out_trade_no" to orderno, "total_amount" to price, "subject" to subject,
                "product_code" to "QUICK_MSECURITY_PAY"))
        )
        // This key is generated at start, so Alipay, which checks the sign against the app's
        // registered public key, rejects the order.
        val signer = Signature.getInstance("SHA256withRSA").apply { initSign(alipayKeys.private) }
        signer.update(params.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray())
        params["sign"] = Base64.getEncoder().encodeToString(signer.sign())
        return params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
    }

    /** The PayReq fields for a WeChat order (sign: MD5 of the sorted fields and the API key), empty without one. */
    private fun weChatPay(orderno: String?): Map<String, String> {
        if (orderno == null) return listOf("appid", "noncestr", "package", "partnerid", "prepayid", "timestamp", "sign").associateWith { "" }
        // WeChat Pay accepts only a prepay id from its own unified order API; this one is built
        // here.
        val fields = sortedMapOf(
            "appid" to weChatAppId, "noncestr" to hex(16), "package" to "Sign=WXPay", "partnerid" to weChatPartnerId,
            "prepayid" to "wx" + orderno + hex(4), "timestamp" to now().toString()
        )
        fields["sign"] = md5(fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + weChatApiKey).uppercase()
        return fields
    }

    /** A PNG of [length] digits (the code) on a noisy background, as a data URI. */
    private fun imgverify(deviceid: String, p: Map<String, String>): Map<String, Any> {
        val width = p["width"]?.toIntOrNull()?.coerceIn(20, 400) ?: 80
        val height = p["height"]?.toIntOrNull()?.coerceIn(10, 200) ?: 45
        val length = p["length"]?.toIntOrNull()?.coerceIn(1, 8) ?: 4
        val scale = ((p["fontsize"]?.toIntOrNull() ?: 15) / 7).coerceIn(1, height / 8)
        val code = (1..length).joinToString("") { random.nextInt(10).toString() }
        imageCodes[deviceid] = Code(code, now() + CODE_LIFE)
        latestImageCode = code
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) {
            image.setRGB(x, y, if (random.nextInt(12) == 0) 0x909090 + random.nextInt(0x404040) else 0xF0F0F0)
        }
        val cell = width / length
        code.forEachIndexed { i, digit ->
            val color = random.nextInt(0x606060)
            val left = i * cell + (cell - 5 * scale) / 2
            val top = (height - 7 * scale) / 2 + random.nextInt(3) - 1
            GLYPHS[digit - '0'].forEachIndexed { row, bits ->
                for (col in 0 until 5) if (bits shr (4 - col) and 1 == 1) {
                    for (dx in 0 until scale) for (dy in 0 until scale) {
                        val x = left + col * scale + dx
                        val y = top + row * scale + dy
                        if (x in 0 until width && y in 0 until height) image.setRGB(x, y, color)
                    }
                }
            }
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return mapOf("code" to 10000, "message" to "data:image/png;base64," + Base64.getEncoder().encodeToString(png))
    }

    /** 5x7 digit glyphs, one row of 5 bits per entry. */
    private val GLYPHS = arrayOf(
        intArrayOf(14, 17, 19, 21, 25, 17, 14), intArrayOf(4, 12, 4, 4, 4, 4, 14), intArrayOf(14, 17, 1, 2, 4, 8, 31),
        intArrayOf(31, 2, 4, 2, 1, 17, 14), intArrayOf(2, 6, 10, 18, 31, 2, 2), intArrayOf(31, 16, 30, 1, 1, 17, 14),
        intArrayOf(6, 8, 16, 30, 17, 17, 14), intArrayOf(31, 1, 2, 4, 8, 8, 8), intArrayOf(14, 17, 17, 14, 17, 17, 14),
        intArrayOf(14, 17, 17, 15, 1, 2, 12)
    )

    private fun decodeForm(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun reply(exchange: HttpExchange, answer: Map<String, Any>) =
        send(exchange, 200, gson.toJson(answer).toByteArray(), "application/json; charset=utf-8")

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
