/*
 * Parses a server-shaped property JSON with the shared gson and checks that keys named unlike the
 * fields (salesID, completionPercentage, image) land in id, completion and photos.
 */
package my.com.calmetor.entity

import app.cache.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test

class PropertyJsonTest {

    @Test
    fun serverKeysFillTheAnnotatedFields() {
        val json = """{"salesID":"S-1","unitNo":"A-3-2","completionPercentage":42.5,
            "image":[{"id":"p1","imageUrl":"http://h/p1.jpg","thumbnailUrl":"http://h/t1.jpg","caption":"Front"}]}"""
        val property = AppConstants.gson.fromJson(json, Property::class.java)
        assertEquals("S-1", property.id)
        assertEquals("A-3-2", property.unitNo)
        assertEquals(42.5, property.completion!!, 0.0)
        assertEquals("http://h/p1.jpg", property.photos!!.single().imageUrl)
    }
}
