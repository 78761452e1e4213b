/*
 * Adds nothing to ApiClientProvider; its service is that class's lazy ServiceKey.api.
 */
package app.remote

class RemoteDataSource : ApiClientProvider()
