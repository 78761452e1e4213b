package header

/**
 * The header model of the my-property search layout (LoadingBinding.header). The first commit
 * holds the field only: nothing sets or reads it, so it has no members yet.
 */
class HeaderView
