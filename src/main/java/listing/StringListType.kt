package listing

import com.google.gson.reflect.TypeToken

/** Gson's type for a JSON list of strings (the filter selections passed between screens). */
class StringListType : TypeToken<List<String>>()
