package my.com.calmetor.entity

/** A place on the map; the callers give the longitude first. */
data class Coordinate(val longitude: Double?, val latitude: Double?)
