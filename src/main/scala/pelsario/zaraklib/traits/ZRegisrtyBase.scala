/*
 * Abstract members only; every implementer must define each one.
 */
package pelsario.zaraklib.traits

trait ZRegisrtyBase {
    def getModid:String
    def registerItemModel: Unit
    /**
     * Returns the trait type, so calls can be chained.
     */
    def onRegisrty: ZRegisrtyBase
    def hasCraft: Boolean
    def hasItem: Boolean
    def canRegistry: Boolean
}
