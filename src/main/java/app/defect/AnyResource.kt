package app.defect

import my.com.calmetor.entity.Resource

/** A resource of any data type, as ResourceObserver's screens receive it. */
typealias AnyResource = Resource<*>
