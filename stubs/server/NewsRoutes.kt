package server

import com.google.gson.JsonObject

/** News, community posts, reward promotions and the vouchers claimed from them. */
fun StandInServer.newsRoutes() {
    on("GET", "v1/news/all") { call -> ok(pageOf(call, list("news").map { it.asJsonObject }.sortedByDescending { it.str("date") })) }
    // Section 1 is every post, any other section its own posts.
    on("POST", "v1/news/mycommunity") { call ->
        val section = call.arg("SectionType")
        val posts = list("community").map { it.asJsonObject }.filter { section == "1" || it.str("sectionType") == section }
        ok(pageOf(call, posts.sortedByDescending { it.str("displayDate") }).getAsJsonArray("data").map { it.asJsonObject }.map {
            obj("newsId" to it.str("id"), "newsTitle" to it.str("articleTitle"), "description" to it.str("description"),
                "newsImgUrl" to it.str("thumbnailPhotoUrl"), "createdDateTime" to it.str("displayDate"))
        }.toArray())
    }
    on("POST", "v1/news/mycommunity/{newsId}") { call ->
        val post = find("community", "id", call.arg("newsId")).firstOrNull() ?: return@on fail(404, "NW01", "This post has been removed.")
        val date = post.str("displayDate")
        ok(obj("id" to post.str("id"), "articleTitle" to post.str("articleTitle"), "section" to post.str("section"),
            "thumbnailPhotoUrl" to post.str("thumbnailPhotoUrl"), "status" to "Published", "content" to post.str("content"),
            "description" to post.str("description"), "keyword" to "", "displayDate" to date, "liveDate" to date, "expiryDate" to "",
            "departmentId" to "", "approvingUserId" to "", "approvedBy" to "", "showOnSideNavigation" to "false", "createdBy" to "",
            "createdUserId" to "", "createdDateTime" to date, "modifiedDateTime" to date, "isDeleted" to "false", "sortOrder" to "0",
            "articlePhotoGallery" to post.getAsJsonArray("gallery").mapIndexed { i, photo ->
                obj("articleId" to post.str("id"), "photoUrl" to photo.asString, "createdDateTime" to date, "modifiedDateTime" to date,
                    "isDeleted" to false, "id" to i + 1)
            }.toArray()))
    }

    fun ended(promotion: JsonObject) = instant(promotion.str("promoDurationEndDate"))!!.isBefore(now())
    fun claims(promotion: JsonObject) = find("vouchers", "promotionId", promotion.str("id"))
    /** A promotion as the user sees it: 0 to claim, 1 while he holds an unused voucher, 2 once ended. */
    fun view(promotion: JsonObject, email: String?): JsonObject {
        val holding = claims(promotion).any { it.str("owner") == email && it.str("redeemDateTime") == null }
        return promotion.with("isEnded" to ended(promotion), "voucherType" to 0,
            "isFullyRedeemed" to (promotion.num("stock") > 0 && claims(promotion).size >= promotion.num("stock")),
            "redeemStatusType" to if (ended(promotion)) 2 else if (holding) 1 else 0)
    }
    /** A claimed voucher in the promotion's shape: type and status 1 to use, 2 once used. */
    fun voucher(voucher: JsonObject): JsonObject {
        val used = voucher.str("redeemDateTime") != null
        val promotion = find("promotions", "id", voucher.str("promotionId")).first()
        return promotion.with("id" to voucher.get("id"), "voucherId" to voucher.get("id"), "voucherType" to if (used) 2 else 1,
            "redeemStatusType" to if (used) 2 else 1, "eCampaignCode" to voucher.str("code"), "redeemDateTime" to voucher.str("redeemDateTime"),
            "isEnded" to ended(promotion))
    }
    on("POST", "v1/news/promotion/list") { call ->
        val type = call.arg("PromoType")?.toIntOrNull() ?: 0
        val group = call.arg("UserGroup")
        val shown = list("promotions").map { it.asJsonObject }.filter { p ->
            !ended(p) && (type == 0 || p.get("promoType").asInt == type) &&
                p.getAsJsonArray("userGroups").let { groups -> groups.isEmpty || groups.any { it.asString == group } }
        }
        ok(pageOf(call, shown.map { view(it, call.email) }))
    }
    on("GET", "v1/news/promotion") { call ->
        val promotion = find("promotions", "id", call.arg("id")).firstOrNull() ?: return@on fail(404, "RW01", "This reward is no longer offered.")
        ok(view(promotion, call.email))
    }
    on("GET", "v1/news/promotion/download") { call ->
        call.member { email ->
            val promotion = find("promotions", "id", call.arg("promotionId")).firstOrNull()
            val current = promotion?.let { view(it, email) }
            when {
                current == null || current.get("merchantType").asInt != 1 -> fail(404, "RW01", "This reward is no longer offered.")
                current.get("isEnded").asBoolean -> fail(400, "RW02", "This reward has ended.")
                current.get("isFullyRedeemed").asBoolean -> fail(400, "RW03", "All vouchers of this reward have been claimed.")
                else -> {
                    val id = nextId("vouchers")
                    list("vouchers").add(obj("id" to id, "promotionId" to promotion.get("id"), "owner" to email,
                        "code" to "${promotion.str("codePrefix")}-$id", "claimedDate" to now().toString(), "redeemDateTime" to null))
                    ok(view(promotion, email).with("voucherId" to id), "voucher $id claimed")
                }
            }
        }
    }
    fun ownVoucher(call: Call) = find("vouchers", "id", call.arg("id")).firstOrNull { it.str("owner") == call.email }
    on("GET", "v1/news/promotion/myvoucher") { call ->
        call.member { email ->
            val type = call.arg("voucherType")?.toIntOrNull()
            val mine = find("vouchers", "owner", email).map { voucher(it) }.filter { type == null || it.get("voucherType").asInt == type }
            ok(pageOf(call, mine.sortedByDescending { it.get("id").asLong }))
        }
    }
    on("GET", "v1/news/promotion/myvoucher/{id}") { call ->
        val mine = ownVoucher(call) ?: return@on fail(404, "RV02", "This voucher is not in your account.")
        ok(obj("result" to voucher(mine)))
    }
    on("GET", "v1/news/promotion/redeem/{id}") { call ->
        val mine = ownVoucher(call) ?: return@on fail(404, "RV02", "This voucher is not in your account.")
        if (mine.str("redeemDateTime") != null) return@on fail(400, "RV01", "This voucher has already been used.")
        if (voucher(mine).get("isEnded").asBoolean) return@on fail(400, "RW02", "This reward has ended.")
        mine.addProperty("redeemDateTime", now().toString())
        ok(obj("result" to "Voucher ${mine.str("code")} used."), "voucher ${mine.str("id")} used")
    }
}
