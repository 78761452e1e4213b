package app.repository

import app.remote.ApiClientProvider

/** The PIN screens' holder of the service, handed to the PIN call objects. */
class PinRepository : ApiClientProvider()
